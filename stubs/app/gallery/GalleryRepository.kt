// Stands in for the payment SDK's wallet account update (the selected items it carries back) under the name app.gallery.GalleryRepository.
package app.gallery

data class GalleryRepository(val items: List<*>) {
    companion object {
        @JvmStatic fun from(items: List<*>): GalleryRepository = GalleryRepository(items)
    }
}
