package app.shell;

import java.util.Arrays;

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
        String[] command = new String[arguments.length + 4];
        command[0] = "ffmpeg";
        command[1] = "-nostdin";
        command[2] = "-v";
        command[3] = "error";
        System.arraycopy(arguments, 0, command, 4, arguments.length);
        ShellLog.debug(Arrays.toString(command));
        Process process = new CommandRunner().execute(command, null);
        if (process == null) {
            return new ProcessResult(false, "Could not start " + command[0]);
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
