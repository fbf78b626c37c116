/*
 * Closed set of pin pad events: two stateless singletons for cancelling and completing, and
 * NumberEntered, which carries the pressed digit and compares by value. Each subclass calls the
 * marker constructor with null, and that constructor does nothing more than the plain one.
 */
package app.pincode;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PinCodeEvent {

        public PinCodeEvent(DefaultConstructorMarker marker) {}

        public PinCodeEvent() {}

        public static final class CancelRequested extends PinCodeEvent {
            public static final CancelRequested INSTANCE = new CancelRequested();

            public CancelRequested() {
                super(null);
            }
        }

        public static final class Completed extends PinCodeEvent {
            public static final Completed INSTANCE = new Completed();
            public Completed() {
                super(null);
            }
        }

        public static final class NumberEntered extends PinCodeEvent {
            /**
             * Kept as a raw int; PinCodeEventConsumer turns it into a string only when
             * dispatching.
             */
            private final int value;

            public NumberEntered(int i) {
                super(null);
                this.value = i;
            }

            public final int getValue() {
                return this.value;
            }

            @Override
            public boolean equals(Object obj) {
                // Equal when the values match: NumberEntered(7) equals any other NumberEntered(7),
                // and both hash to 7 through Integer.hashCode.
                if (this != obj) {
                    return (obj instanceof NumberEntered) && this.value == ((NumberEntered) obj).value;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.value);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                // For the digit 7 this prints Number(value=7).
                sb.append("Number(value=");
                sb.append(this.value);
                sb.append(")");
                return sb.toString();
            }
        }

}
