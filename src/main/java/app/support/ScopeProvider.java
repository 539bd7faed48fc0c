package app.support;

import m.a.x;

/**
 * Gives callers one scope object that stays fixed for the provider's lifetime.
 */
public interface ScopeProvider {
    x getScope();
}
