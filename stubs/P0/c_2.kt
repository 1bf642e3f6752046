// Stands in for Compose text's AndroidParagraphIntrinsics under its minified name P0.c_2: the font family resolver (e) and the
// typeface tracker of the last span resolved through it (j).
package P0

class c_2(@JvmField val e: Any?) {
    @JvmField var j: Any? = null
}
