/*
 * Returns an optional file model together with the inherited status fields.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.FileModel
import com.weldelin.template.network.responses.StatusResponse

class FileResponse (val file: FileModel? = null) : StatusResponse()
