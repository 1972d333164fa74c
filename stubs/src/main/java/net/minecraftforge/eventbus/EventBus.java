// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Subscriber> subscribers = new ArrayList<>();

	private record Subscriber(Method method, Object target) {
	}

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
				subscribers.add(new Subscriber(method, statics ? null : target));
	}

	@Override
	public boolean post(Event event) {
		for (Subscriber subscriber : List.copyOf(subscribers)) {
			if (subscriber.method().getParameterTypes()[0].isInstance(event)) {
				try {
					subscriber.method().invoke(subscriber.target(), event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		// Always false: this bus has no cancellation, while Forge's post returns whether the event
		// was cancelled.
		return false;
	}
}
