/*
 * Lists the three kinds of annotation an AnnotationInfo can carry.
 */
package com.lorbelor

internal enum class AnnotationType {
    SPAN_STYLE,
    STRING_ANNOTATION,
    LINK_ANNOTATION
}
