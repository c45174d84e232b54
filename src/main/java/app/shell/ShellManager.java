package app.shell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the ffmpeg program. Its output is kept to errors, so the pipes that ProcessResult reads
 * after the exit cannot fill and stall the process.
 */
public class ShellManager {

    /**
     * Runs ffmpeg with the given arguments, waits for it and returns its result. A process that
     * could not start gives a failed result.
     */
    public static ProcessResult runFfmpeg(String... arguments) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-v", "error"));
        command.addAll(Arrays.asList(arguments));
        ShellLog.debug(command);
        Process process = new CommandRunner().execute(command.toArray(new String[0]), null);
        if (process == null) {
            return new ProcessResult(false, "Could not start ffmpeg");
        }
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return new ProcessResult(false, "Interrupted");
        }
        return ProcessResult.fromProcess(process);
    }
}
