package app.support;

import m.a.a.m_2;
import m.a.l1;
import m.a.m0;
import m.a.x;

public final class CoroutineScopeProvider implements ScopeProvider
{
    public final x scope;

    public CoroutineScopeProvider() {
        x defaultDispatcher = m0.a;
        l1 mainDispatcher = m_2.b;
        this.scope = m0.b_4;
    }

    /**
     * Every call returns the same instance, assigned once in the constructor.
     */
    @Override
    public x getScope() {
        return scope;
    }
}
