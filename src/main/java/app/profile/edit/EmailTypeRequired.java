package app.profile.edit;

/**
 * Email type rule. It gives error code 0 when no type is chosen and null when one is.
 */
public final class EmailTypeRequired extends r.q.b.k implements r.q.a.l {
    public static final EmailTypeRequired INSTANCE = new EmailTypeRequired();

    public EmailTypeRequired() {
        super(1);
    }

    @Override
    public Object s(Object item) {
        return item == null ? Integer.valueOf(0) : null;
    }
}
