// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.FFmpeg (no registry serves mobile-ffmpeg,
// and its native libraries don't load on the JVM): the arguments run through the ffmpeg binary on
// this machine (Debian's ffmpeg package).
package com.arthenica.mobileffmpeg;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FFmpeg {
    private FFmpeg() {
    }

    /** Runs ffmpeg on this thread and returns its exit code (0 on success). */
    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            try {
                return process.waitFor();
            } catch (InterruptedException e) {
                process.destroy();
                Thread.currentThread().interrupt();
                return 255;
            }
        } catch (IOException e) {
            return 1;
        }
    }
}
