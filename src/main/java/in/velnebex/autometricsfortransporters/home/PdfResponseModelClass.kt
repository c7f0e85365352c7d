package `in`.velnebex.autometricsfortransporters.home

/**
 * One route point of getGmapDetails' coords, read with Gson (keys equal the field names) and
 * printed as a row by PDFUtility. time_from_prev_point is in seconds, cumm_distance in meters.
 */
class PdfResponseModelClass {
    var truck_no: String? = null
    var lat: String? = null
    var lng: String? = null
    var city: String? = null
    var state: String? = null
    var speed: String? = null
    var stime: String? = null
    var time_from_prev_point: Double? = null
    var cumm_distance: Double? = null
}
