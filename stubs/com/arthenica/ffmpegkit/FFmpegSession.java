// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegSession (no registry serves ffmpeg-kit): one
// run of the ffmpeg binary on this machine. getReturnCode is null until the run ends.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FFmpegSession {
    public final String[] arguments;
    private volatile ReturnCode returnCode;
    private Process process;
    private boolean cancelled;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
        FFmpegKitConfig.RUNNING.add(this);
    }

    /** Runs ffmpeg to its end on this thread and sets the return code. */
    void execute(LogCallback log, StatisticsCallback statistics) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-nostats", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(arguments));
        int code = ReturnCode.CANCEL;
        try {
            Process started;
            synchronized (this) {
                started = process = cancelled ? null : new ProcessBuilder(command)
                        .redirectError(log == null ? ProcessBuilder.Redirect.DISCARD : ProcessBuilder.Redirect.PIPE)
                        .start();
            }
            if (started != null) {
                code = follow(started, log, statistics);
            }
        } catch (IOException e) {
            if (log != null) {
                log.apply(new Log(e.toString()));
            }
            code = 1;
        } catch (InterruptedException e) {
            cancel();
        } finally {
            FFmpegKitConfig.RUNNING.remove(this);
        }
        synchronized (this) {
            // ffmpeg ends with 255 on SIGTERM; one stopped before it set up its handler dies of the
            // signal, and counts as cancelled too.
            if (cancelled && code != 0) {
                code = ReturnCode.CANCEL;
            }
        }
        returnCode = new ReturnCode(code);
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /**
     * Hands stderr lines to log (on a thread of their own; without a log, stderr was discarded) and
     * each progress update to statistics; returns the exit code.
     */
    private static int follow(Process started, LogCallback log, StatisticsCallback statistics) throws IOException, InterruptedException {
        Thread logReader = log == null ? null : new Thread(() -> new BufferedReader(
                new InputStreamReader(started.getErrorStream())).lines().forEach(line -> log.apply(new Log(line))), "ffmpeg-log");
        if (logReader != null) {
            logReader.start();
        }
        // -progress writes key=value lines, one block per update, each ended by progress=...
        long timeMs = 0;
        BufferedReader progress = new BufferedReader(new InputStreamReader(started.getInputStream()));
        for (String line; (line = progress.readLine()) != null; ) {
            if (line.startsWith("out_time_us=")) {
                try {
                    timeMs = Long.parseLong(line.substring(12)) / 1000;
                } catch (NumberFormatException notYet) {
                    // N/A before the first frame is written
                }
            } else if (line.startsWith("progress=") && statistics != null) {
                statistics.apply(new Statistics(timeMs));
            }
        }
        int code = started.waitFor();
        if (logReader != null) {
            logReader.join();
        }
        return code;
    }

    /** Stops the run: ffmpeg gets SIGTERM, closes its output and exits with 255. */
    public synchronized void cancel() {
        cancelled = true;
        if (process != null) {
            // Through the handle, which leaves the pipes open (Process.destroy closes them), so the
            // run still reads ffmpeg to its end.
            process.toHandle().destroy();
        }
    }

    @Override
    public String toString() {
        return "FFmpegSession{arguments=" + Arrays.toString(arguments) + ", returnCode=" + returnCode + "}";
    }
}
