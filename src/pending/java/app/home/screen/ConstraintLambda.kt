/*
 * Dispatches one callback by index. Each branch casts its argument to w.a_2 and makes paired
 * w.c_2.a and w.c_2.b calls on members reached through that argument and ref. Index 0 and any
 * index other than 1 run the same five calls, ending with the "spread" call. Index 1 runs three of
 * them in another order, without "spread".
 */
package app.home.screen

class ConstraintLambda(
    val ref: w.b_2,
    val index: Int,
) : (Any?) -> Unit {
    /**
     * An argument that is not a w.a_2 makes the cast throw ClassCastException before any call
     * runs.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                (p1 as w.a_2).apply {
                    w.c_2.a(e, c.d)
                    w.c_2.b(d, c.c)
                    w.c_2.b(f, c.e)
                    w.c_2.a(g, ref.d)
                    a(w.n_2("spread"))
                }
            }

            1 -> {
                (p1 as w.a_2).apply {
                    w.c_2.a(g, ref.d)
                    w.c_2.b(f, c.e)
                    w.c_2.b(d, c.c)
                }
            }

            else -> {
                (p1 as w.a_2).apply {
                    w.c_2.a(e, c.d)
                    w.c_2.b(d, c.c)
                    w.c_2.b(f, c.e)
                    w.c_2.a(g, ref.d)
                    a(w.n_2("spread"))
                }
            }
        }
    }
}
