package c.c.b.j;

/**
 * Stand-in for the Firebase Auth type that a sign-in's state (LoginState) is known by; it declares
 * no members.
 */
public interface o {
}
