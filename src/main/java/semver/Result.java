package semver;

import java.io.Serializable;
import java.util.Objects;

public final class Result<T> implements Serializable {

    /**
     * Returns the wrapped exception only for Failure values. Any other value, including null,
     * yields null.
     */
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    // Wraps the exception of a failed result
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Failure && Objects.equals(exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Failure(").append(exception).append(')').toString();
        }
    }
}
