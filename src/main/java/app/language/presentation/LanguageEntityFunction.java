/*
 * A one-argument function whose kind picks which static LanguageViewModel handler receives the
 * argument, always passing owner first.
 */
package app.language.presentation;

import com.ixmero.domain.component.language.entity.BaseLanguageEntity;

import lambdas.OneArgFunction;

public final class LanguageEntityFunction implements OneArgFunction {
    public final LanguageViewModel owner;
    public final int kind;

    public LanguageEntityFunction(LanguageViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 and 2 cast the argument to BaseLanguageEntity. Kind 1 and any other value cast
        // it to Throwable, so an argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return LanguageViewModel.onLanguagesSuccess(owner, (BaseLanguageEntity) object);
            case 1:
                return LanguageViewModel.onLanguagesError(owner, (Throwable) object);
            case 2:
                return LanguageViewModel.onCachedLanguagesSuccess(owner, (BaseLanguageEntity) object);
            default:
                return LanguageViewModel.onCachedLanguagesError(owner, (Throwable) object);
        }
    }
}
