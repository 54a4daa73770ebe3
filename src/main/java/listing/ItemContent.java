package listing;

import androidx.compose.runtime.Composer;

import com.callarix.domain.model.Node;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import util.LayoutUtils;

import java.util.List;

/** Row content of the node list: the row at index shows that node. Java, as it passes the Composer. */
public final class ItemContent implements Function4 {
    public final int kind;
    public final List list;

    public ItemContent(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        LayoutUtils.showNode((Node) this.list.get((Integer) index), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
