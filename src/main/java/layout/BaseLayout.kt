package layout

/**
 * Common parent of the account form events (password, phone, answers, account activation).
 */
abstract class BaseLayout {
    companion object {
        /** buildSerialDescriptor as compiled serializers call it under this name: [builder] adds the elements. */
        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: S3.s_2,
            typeParameters: Array<app.serial.kinds.SerialDescriptor>,
            builder: (Qd.a_2) -> Any?,
        ): app.serial.kinds.SerialDescriptor =
            app.serial.kinds.BuiltDescriptor(serialName, kind, Qd.a_2(serialName).also { builder(it) })
    }
}
