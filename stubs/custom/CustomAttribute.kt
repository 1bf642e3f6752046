// Stands in for ConstraintLayout's CustomAttribute: a view attribute set through its setter, by name and type.
package custom

class CustomAttribute(val name: String, val type: AttributeType) {
    enum class AttributeType { INT_TYPE, FLOAT_TYPE, COLOR_TYPE, COLOR_DRAWABLE_TYPE, STRING_TYPE, BOOLEAN_TYPE, DIMENSION_TYPE, REFERENCE_TYPE }
}
