/*
 * A no-argument function that passes owner to a static LanguageViewModel handler. Kind 0 calls
 * onLanguagesFinally, and any other kind calls onCachedLanguagesFinally.
 */
package app.language.presentation;

import lambdas.NoArgFunction;

public final class LanguageThunk implements NoArgFunction {
    public final LanguageViewModel owner;
    public final int kind;

    public LanguageThunk(LanguageViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LanguageViewModel.onLanguagesFinally(owner);
            default:
                return LanguageViewModel.onCachedLanguagesFinally(owner);
        }
    }
}
