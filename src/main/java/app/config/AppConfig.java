/*
 * Creates one ax.a_2 when the class loads, applies SwitchDispatcher case 25 to it, then publishes
 * it as config.
 */
package app.config;

import app.mapping.SwitchDispatcher;

public abstract class AppConfig {
    public static final ax.a_2 config;

    static {
        ax.a_2 module = new ax.a_2();
        SwitchDispatcher block = new SwitchDispatcher(25);
        // Runs before the assignment, so config is only visible after this setup step.
        block.invoke(module);
        config = module;
    }
}
