package checks;

public class NullCheck {

    public static void throwNullPointer() {
        throw new NullPointerException();
    }
}
