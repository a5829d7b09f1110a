package app.target;

import Zu.l_2;
import Zu.m_2;

import Pe.c_2;

import z1.v_2;

@v_2(parameters = 1)
public final class UseTargetTemplateResponse {
    public static final int $stable = 0;
    @c_2("uses")
    public final int uses;

    public UseTargetTemplateResponse(int uses) {
        this.uses = uses;
    }

    /**
     * With mask bit 1 set, the source's uses is kept and the passed value is ignored; obj is never
     * read.
     */
    public static UseTargetTemplateResponse copy$default(UseTargetTemplateResponse useTargetTemplateResponse, int uses, int mask, Object obj) {
        if ((mask & 1) != 0) {
            uses = useTargetTemplateResponse.uses;
        }
        return useTargetTemplateResponse.copy(uses);
    }

    public final int component1() {
        return this.uses;
    }

    @l_2
    public final UseTargetTemplateResponse copy(int uses) {
        return new UseTargetTemplateResponse(uses);
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on uses, which matches hashCode below.
        return (obj instanceof UseTargetTemplateResponse) && this.uses == ((UseTargetTemplateResponse) obj).uses;
    }

    public final int getUses() {
        return this.uses;
    }

    @Override
    public int hashCode() {
        // The hash is uses itself, e.g. uses 5 hashes to 5.
        return Integer.hashCode(this.uses);
    }

    @Override
    @l_2
    public String toString() {
        return "UseTargetTemplateResponse(uses=" + this.uses + ')';
    }
}
