/*
 * Gson maps the JSON keys file and md5 onto a URL and checksum.
 */
package com.elnetec.data.memory.entity

import com.google.gson.annotations.SerializedName

data class NetworkDiagnosticTestFile(
        @SerializedName("file") val fileUrl: String,
        @SerializedName("md5") val md5: String
)
