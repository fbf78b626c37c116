/*
 * Turns a throwable into a PinViewModel Error action after passing it, with a fixed message chosen
 * by id, to z.a.a.d.a. The seven shared static instances cover ids 0 to 6, one per PIN operation.
 */
package app.pincode;

import io.reactivex.functions.Function;

public final class ErrorMapper implements Function<Throwable, PinViewModel.PinAction.Error> {
    public static final ErrorMapper watchErrorMapper = new ErrorMapper(6);

    public static final ErrorMapper validateErrorMapper = new ErrorMapper(5);

    public static final ErrorMapper turnOffErrorMapper = new ErrorMapper(4);

    public static final ErrorMapper submitErrorMapper = new ErrorMapper(3);

    public static final ErrorMapper clearErrorMapper = new ErrorMapper(2);

    public static final ErrorMapper pinChangeErrorMapper = new ErrorMapper(1);

    public static final ErrorMapper modeErrorMapper = new ErrorMapper(0);

    /**
     * Set at construction and only read in apply, so an instance always takes the same branch.
     */
    public final int id;

    public ErrorMapper(int id) {
        this.id = id;
    }

    @Override
    public final PinViewModel.PinAction.Error apply(Throwable error) {
        // Each valid branch returns a new Error holding the throwable unchanged; for example
        // pinChangeErrorMapper (id 1) maps exception e to Error(e) after the "Error changing pin
        // code" call.
        switch (id) {
            case 0:
                z.a.a.d.a(error, "Error changing mode", new Object[0]);
                return new PinViewModel.PinAction.Error(error);
            case 1:
                z.a.a.d.a(error, "Error changing pin code", new Object[0]);
                return new PinViewModel.PinAction.Error(error);
            case 2:
                z.a.a.d.a(error, "Error clearing pin code", new Object[0]);
                return new PinViewModel.PinAction.Error(error);
            case 3:
                z.a.a.d.a(error, "Error submitting pin code", new Object[0]);
                return new PinViewModel.PinAction.Error(error);
            case 4:
                z.a.a.d.a(error, "Error turning off pin code", new Object[0]);
                return new PinViewModel.PinAction.Error(error);
            case 5:
                z.a.a.d.a(error, "Error validating pin code", new Object[0]);
                return new PinViewModel.PinAction.Error(error);
            case 6:
                z.a.a.d.a(error, "Error watching pin state", new Object[0]);
                return new PinViewModel.PinAction.Error(error);
            // An id outside 0 to 6 reaches throw null, which raises a NullPointerException when
            // apply runs, not when the mapper is built.
            default:
                throw null;
        }
    }
}
