/*
 * Runs real sh scripts through CommandRunner to pin that ProcessResult takes stdout on a zero exit
 * and stderr otherwise. It also pins that a program that cannot start gives null.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.shell.CommandRunner;
import app.shell.ProcessResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    private static ProcessResult run(String script) throws InterruptedException {
        Process process = new CommandRunner().execute(new String[]{"sh", "-c", script},
                Collections.singletonMap("GREETING", "hello"));
        // Waiting before anything reads the output works here, because the outputs are a few
        // bytes, too little to fill a pipe.
        process.waitFor();
        return ProcessResult.fromProcess(process);
    }

    @Test
    public void outputIsStdoutOnSuccessAndStderrOnFailure() throws Exception {
        // hello proves the extra environment variable reached the script, and the stderr line is
        // dropped.
        ProcessResult success = run("echo $GREETING; echo noise >&2");
        assertTrue(success.success);
        assertEquals("hello\n", success.output);

        ProcessResult failure = run("echo $GREETING; echo broken >&2; exit 3");
        assertFalse(failure.success);
        // On a failing exit, stdout's hello is dropped and only stderr is kept.
        assertEquals("broken\n", failure.output);
    }

    @Test
    public void aProgramThatCannotStartGivesNoProcess() {
        assertNull(new CommandRunner().execute(new String[]{"/no/such/program"}, null));
    }
}
