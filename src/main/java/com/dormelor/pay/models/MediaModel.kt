/*
 * Media id and photo URLs, both mutable, starting at 0 and four empty strings.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel

class MediaModel {
    var id: Int = 0
    var urls: PhotoUrlModel = PhotoUrlModel("", "", "", "")
}
