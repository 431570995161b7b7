package vs;

/** RxJava's Function under the app's name: apply_2(value) apply (rs.Fn calls it by that name). */
public interface e_2 {
    Object apply_2(Object value) throws Throwable;
}
