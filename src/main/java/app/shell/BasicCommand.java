package app.shell;

/**
 * Declares no members of its own and serves as a plain concrete Command.
 */
public class BasicCommand implements Command {}
