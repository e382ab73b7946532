/*
 * Static wrappers over kotlinx.serialization lookups. They find a serializer by class, by KType
 * within a SerializersModule, or for a class with given type-argument serializers, or they return
 * a list of serializers for type parameters.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Each method passes its arguments unchanged to a SerializersKt lookup and returns
 * that result. No checks are done here.
 */
public abstract class ItemFactoryKt {
    public static final KSerializer createItems(KClass source, List data, Function0 provider) {
        return SerializersKt.parametrizedSerializerOrNull(source, data, provider);
    }

    /**
     * serializer(module, type) throws SerializationException when no serializer is found, unlike
     * createFlowWith.
     */
    public static final KSerializer createSingle(SerializersModule builder, KType options) {
        return SerializersKt.serializer(builder, options);
    }

    public static final KSerializer createFlow(KClass source) {
        return SerializersKt.serializer(source);
    }

    public static final KSerializer createFlowWith(SerializersModule builder, KType options) {
        // The OrNull lookup returns null instead of throwing, so callers must check the result.
        return SerializersKt.serializerOrNull(builder, options);
    }

    public static final List createList(SerializersModule builder, List list, boolean flag) {
        return SerializersKt.serializersForParameters(builder, list, flag);
    }
}
