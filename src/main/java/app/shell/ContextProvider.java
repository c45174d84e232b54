package app.shell;

/**
 * Something that holds an Android Context for the shell. It declares nothing; ShellContext
 * implements it.
 */
public interface ContextProvider {
}
