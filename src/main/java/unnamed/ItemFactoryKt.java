package unnamed;

import java.util.List;

/**
 * Each method passes its arguments unchanged to the same-named ItemFactories method and returns
 * that result. No checks are done here.
 */
public abstract class ItemFactoryKt {
    public static final Item createItems(ItemSource source, List data, ZeroArgAction provider) {
        return ItemFactories.createItems(source, data, provider);
    }

    public static final Item createSingle(ItemBuilder builder, ItemOptions options) {
        return ItemFactories.createSingle(builder, options);
    }

    public static final Item createFlow(ItemSource source) {
        return ItemFactories.createFlow(source);
    }

    public static final Item createFlowWith(ItemBuilder builder, ItemOptions options) {
        return ItemFactories.createFlowWith(builder, options);
    }

    public static final List createList(ItemBuilder builder, List list, boolean flag) {
        return ItemFactories.createList(builder, list, flag);
    }
}
