/*
 * Reads JSON objects into JsonObjectNode trees, either as a new node or by merging into an
 * existing node. It accepts a parser positioned at an object start or at a field name. An
 * end-object token gives an empty node, and any other token is reported as unexpected.
 */
package app.json.nodes;

import databind.Deserializer;
import deserialization.DeserializeContext;
import node.JsonObjectNode;
import node.NodeFactory;
import streaming.TokenStream;
import streaming.TokenType;

public final class ObjectNodeDeserializer extends NodeDeserializerBase {
    /**
     * Shared instance declared with update support set to TRUE.
     */
    public static final ObjectNodeDeserializer INSTANCE = new ObjectNodeDeserializer(JsonObjectNode.class, Boolean.TRUE);

    public ObjectNodeDeserializer(NodeDeserializerBase contentDeserializer, boolean firstFlag, boolean secondFlag) {
        super(contentDeserializer, firstFlag, secondFlag);
    }

    public ObjectNodeDeserializer(Class handledType, Boolean supportsUpdate) {
        super(handledType, supportsUpdate);
    }

    @Override
    public final Object deserialize(TokenStream parser, DeserializeContext context) {
        JsonObjectNode node;
        NodeFactory nodeFactory = context.config.nodeFactory;
        if (parser.isStartObjectToken()) {
            nodeFactory.getClass();
            node = new JsonObjectNode(nodeFactory);
            fillContainer(parser, context, nodeFactory, new NodeStack(), node);
        } else {
            // A field name means the parser is already inside an object, so reading resumes from
            // the current field into a new node.
            if (!parser.hasToken(TokenType.FIELD_NAME)) {
                if (parser.hasToken(TokenType.END_OBJECT)) {
                    nodeFactory.getClass();
                    return new JsonObjectNode(nodeFactory);
                }
                context.reportUnexpectedToken(JsonObjectNode.class, parser);
                throw null;
            }
            node = readObjectAtFieldName(parser, context, nodeFactory, new NodeStack());
        }
        return node;
    }

    @Override
    public final Object deserializeInto(TokenStream parser, DeserializeContext context, Object obj) {
        JsonObjectNode node = (JsonObjectNode) obj;
        if (parser.isStartObjectToken() || parser.hasToken(TokenType.FIELD_NAME)) {
            return (JsonObjectNode) updateObject(parser, context, node, new NodeStack());
        }
        context.reportUnexpectedToken(JsonObjectNode.class, parser);
        throw null;
    }

    @Override
    public final Deserializer withFlags(boolean firstFlag, boolean secondFlag) {
        return new ObjectNodeDeserializer(this, firstFlag, secondFlag);
    }
}
