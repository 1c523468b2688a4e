/*
 * Named type descriptor of the PROPERTY inclusion kind; both binding methods go through copyWith,
 * which reuses this instance when the property is unchanged.
 */
package unnamed;

public class PropertyDescriptorImpl extends BaseTypeDescriptor {
    public final String name;

    public PropertyDescriptorImpl(TypeResolver typeIdResolver, PropertyHandle beanProperty, String name) {
        super(typeIdResolver, beanProperty, 1);
        this.name = name;
    }

    @Override
    public EventContext bindTo(PropertyHandle beanProperty) {
        return copyWith(beanProperty);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public InclusionMode getKind() {
        return InclusionMode.PROPERTY;
    }

    @Override
    public BaseTypeDescriptor bindDescriptor(PropertyHandle beanProperty) {
        return copyWith(beanProperty);
    }

    public PropertyDescriptorImpl copyWith(PropertyHandle beanProperty) {
        // Property handles are compared by identity, so an equal but distinct handle still
        // produces a new descriptor.
        if (this.property == beanProperty) {
            return this;
        }
        // The copy keeps this resolver and name and replaces only the property.
        return new PropertyDescriptorImpl(this.resolver, beanProperty, this.name);
    }
}
