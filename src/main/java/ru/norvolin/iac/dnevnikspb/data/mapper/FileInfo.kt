/*
 * Holds a file's name, extension, uuid and link; only the name may be null.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper

data class FileInfo(
    val name: String?,
    val extension: String,
    val uuid: String,
    val link: String,
)
