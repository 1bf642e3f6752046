// Stands in for the payment SDK's form field controller under the name formfields.FieldController: the identifier of its field.
package formfields

interface FieldController {
    val identifier: Any?
}
