/*
 * Pairs a banner's title and img string with its PAG animation file.
 */
package user.vip

import org.libpag.PAGFile

data class VipBannerItem(
    val title: String,
    val img: String,
    val pagFile: PAGFile,
)
