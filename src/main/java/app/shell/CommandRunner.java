/*
 * Starts an external process from a command array, adding any given environment entries on top of
 * the inherited ones. A null environment leaves the inherited environment unchanged.
 */
package app.shell;

import java.util.Arrays;
import java.util.Map;

public class CommandRunner {
    
    public Process execute(String[] command, Map<String, String> environment) {
        Process process;

        try {
            ProcessBuilder processBuilder = new ProcessBuilder(command);
            if (environment != null)
                processBuilder.environment().putAll(environment);

            process = processBuilder.start();
        } catch (Throwable t) {
            ShellLog.error("Exception while trying to run: " + Arrays.toString(command), t);
            process = null;
        }

        return process;
    }
}
