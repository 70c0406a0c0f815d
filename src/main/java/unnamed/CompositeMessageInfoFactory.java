/*
 * Combines several MessageInfoFactory instances behind one. A class is supported if one of the
 * first two factories supports it, and messageInfoFor delegates to the first of them that does.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {

  public final MessageInfoFactory[] factories;

  public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
    this.factories = factories;
  }

  // Only the first two factories are consulted.
  @Override
  public final boolean isSupported(Class clazz) {
    for (int i = 0; i < 2; i++) {
      if (factories[i].isSupported(clazz)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final MessageInfo messageInfoFor(Class messageTypeClass) {
    // The order matters: when both factories support a class, the one at index 0 wins.
    for (int i = 0; i < 2; i++) {
      MessageInfoFactory factory = factories[i];
      if (factory.isSupported(messageTypeClass)) {
        return factory.messageInfoFor(messageTypeClass);
      }
    }
    // Reached only when neither factory supports the class; the message names that class.
    String messageClassName = messageTypeClass.getName();
    throw new UnsupportedOperationException(
        "No factory is available for message type: ".concat(messageClassName));
  }
}
