/*
 * Holds the three definition labels as string constants in a source-retained annotation's
 * companion, where code can reference them directly.
 */
package com.dorrefen.live.f8.helper.annotation

/**
 * @desc: 清晰度枚举
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE
)
@Retention(AnnotationRetention.SOURCE)
annotation class DefinitionType {
    companion object {
        const val SD = "标清"
        const val HD = "高清"
        const val SHD = "超清"
    }
}
