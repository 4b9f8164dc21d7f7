/*
 * Holds one annotation: start and end positions, its kind, and untyped data.
 */
package com.lorbelor

internal data class AnnotationInfo(
    val start: Int,
    val end: Int,
    val type: AnnotationType,
    val data: Any
)
