package app.capture

/**
 * The blog viewer's page-capture helper (BlogDetailViewModel.cache). Only its construction is
 * called by the code built so far; the capture jobs that use it (ApplyWebSettingsJob,
 * ImageCaptureContinuation) are not called from any screen.
 */
class AnalyticsHolder(val variant: Int)
