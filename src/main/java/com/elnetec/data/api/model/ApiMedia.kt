/*
 * Pairs optional ApiDash and ApiAudioFiles data; both default to null.
 */
package com.elnetec.data.api.model

class ApiMedia(var dash: ApiDash? = null,
               var audio_files: ApiAudioFiles? = null)
