package permissions

import converter.PermissionConverter

/** The PermissionType converter under the name the vision test screens use. */
class PermissionTypeLookup : PermissionConverter()
