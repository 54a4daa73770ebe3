package devices

/** Content type of a row in a lazy list of [list] (kind 0: devices, 1: nodes): all rows are alike, so null. */
class ItemKeyLambda(val kind: Int, val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
