/*
 * Interface describing a serializable shape: a name, an s_2 kind, inline and nullable flags, and
 * indexed elements, each with a name, a descriptor, annotations and an optional flag.
 */
package app.serial.kinds;

import S3.s_2;

import dd.q;

import java.util.List;

public interface SerialDescriptor {
    SerialDescriptor getElementDescriptor(int i);

    int getElementIndex(String name);

    String getElementName(int i);

    int getElementsCount();

    s_2 getKind();

    String getName();

    boolean isElementOptional(int i);

    /**
     * Defaults to the shared q.a list, so implementers without type-level annotations need not
     * override this.
     */
    default List getAnnotations() {
        return q.a;
    }

    List getElementAnnotations(int i);

    default boolean isInline() {
        return false;
    }

    default boolean isNullable() {
        return false;
    }
}
