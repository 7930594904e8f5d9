package settings

/**
 * The recording setting an options dialog changes. SettingClickListener picks the preference key
 * by ordinal, so the order is fixed: audio source, orientation, frame rate, resolution, quality,
 * countdown.
 */
enum class OptionType {
    AUDIO_SETTING,
    VIDEO_ORIENTATION,
    VIDEO_FPS,
    VIDEO_HD,
    VIDEO_HQ,
    STOP_WATCH
}
