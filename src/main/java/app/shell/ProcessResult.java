/*
 * Pairs a success flag with captured text. fromProcess reads stdout when the exit code is 0 and
 * stderr otherwise. Process.exitValue throws if the process is still running, so the caller must
 * wait for it to finish first.
 */
package app.shell;

import app.Helpers;

import java.io.InputStream;

public class ProcessResult {
    public final String output;
    public final boolean success;

    public ProcessResult(boolean success, String output) {
        this.success = success;
        this.output = output;
    }

    public static ProcessResult fromProcess(Process process) {
        // Include stderr in case there is an error.
        InputStream inputStream = process.exitValue() == 0 ? process.getInputStream() : process.getErrorStream();
        String output = Helpers.readText(inputStream);
        return new ProcessResult(process.exitValue() == 0, output);
    }
}
