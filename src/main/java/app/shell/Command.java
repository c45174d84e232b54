package app.shell;

/**
 * A command the shell runs. It declares nothing; BasicCommand implements it.
 */
public interface Command {
}
