/*
 * Builds its Koin module once, during class initialisation. ActionDispatcher(10) fills a fresh
 * ax.a_2 body, and only after that call is the body's module published in the static field.
 */
package app.di5;

import app.dispatch3.ActionDispatcher;

import org.koin.core.module.Module;

/**
 * The Koin module of the app.di5 definitions: ActionDispatcher kind 10 is its body (factories of
 * the converters, mappers and stores that DefinitionFactory and its neighbours build);
 * registry.ModuleRegistry puts it second in its module list.
 */
public final class Di5Module {
    public static final Module module;

    static {
        ax.a_2 body = new ax.a_2();
        new ActionDispatcher(10).invoke(body);
        module = body.module;
    }

    private Di5Module() {
    }
}
