// Stands in for an object input stream that reads only an object of the class it expects (serial.ClassCheckingInputStream).
package serial

import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

class ClassCheckingInputStream(private val type: Class<*>, input: InputStream) : ObjectInputStream(input) {
    private var first = true

    /** The stream's first class must be [type]; the classes of its fields follow. */
    override fun resolveClass(desc: ObjectStreamClass): Class<*> {
        if (first) {
            first = false
            if (desc.name != type.name) throw InvalidClassException("unexpected class: ", desc.name)
        }
        return super.resolveClass(desc)
    }
}
