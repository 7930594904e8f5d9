package strategy

/**
 * How an ad placement picks among its ad units: WATERFALL_ECPM tries them from the highest eCPM down.
 */
enum class AdEcpmStrategy {
    WATERFALL_ECPM
}
