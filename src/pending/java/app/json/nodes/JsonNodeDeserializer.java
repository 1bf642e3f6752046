/*
 * Reads a tree of JSON nodes from a token stream, choosing how to start from the current token id.
 * For ids 1 and 3 it creates a container and fills it through the inherited fillContainer with a
 * fresh NodeStack. Id 2 yields an empty object directly, id 5 continues an object from a field
 * name, and every other id goes to deserializeOther. An explicit JSON null maps to the shared null
 * node, while an absent value maps to Java null.
 */
package app.json.nodes;

import databind.Deserializer;
import databind.DeserializerConfig;
import databind.JsonElement;
import deserialization.DeserializeContext;
import node.JsonArrayNode;
import node.JsonContainerNode;
import node.JsonNullNode;
import node.JsonObjectNode;
import node.NodeFactory;
import streaming.TokenStream;

public final class JsonNodeDeserializer extends NodeDeserializerBase {

    /**
     * Shared default instance for JsonElement, with update support left unset (null).
     */
    public static final JsonNodeDeserializer INSTANCE = new JsonNodeDeserializer(JsonElement.class, null);

    public JsonNodeDeserializer(NodeDeserializerBase contentDeserializer, boolean firstFlag, boolean secondFlag) {
        super(contentDeserializer, firstFlag, secondFlag);
    }

    public JsonNodeDeserializer(Class handledType, Boolean supportsUpdate) {
        super(handledType, supportsUpdate);
    }

    @Override
    public final Object nullValue(DeserializeContext context) {
        context.config.nodeFactory.getClass();
        return JsonNullNode.INSTANCE;
    }

    @Override
    public final Object absentValue(DeserializeContext context) {
        return null;
    }

    @Override
    public final Object deserialize(TokenStream parser, DeserializeContext context) {
        NodeStack nodeStack = new NodeStack();
        NodeFactory nodeFactory = context.config.nodeFactory;
        int tokenId = parser.currentTokenId();
        JsonContainerNode container;
        if (tokenId != 1) {
            // Id 2 returns a new empty object without reading any further tokens.
            if (tokenId == 2) {
                nodeFactory.getClass();
                return new JsonObjectNode(nodeFactory);
            }
            if (tokenId != 3) {
                return tokenId != 5 ? deserializeOther(parser, context) : readObjectAtFieldName(parser, context, nodeFactory, nodeStack);
            }
            nodeFactory.getClass();
            container = new JsonArrayNode(nodeFactory);
            fillContainer(parser, context, nodeFactory, nodeStack, container);
        } else {
            nodeFactory.getClass();
            container = new JsonObjectNode(nodeFactory);
            fillContainer(parser, context, nodeFactory, nodeStack, container);
        }
        return container;
    }

    @Override
    public final Deserializer withFlags(boolean firstFlag, boolean secondFlag) {
        return new JsonNodeDeserializer(this, firstFlag, secondFlag);
    }

    @Override
    public final Boolean supportsUpdate(DeserializerConfig config) {
        return updateSupported;
    }
}
