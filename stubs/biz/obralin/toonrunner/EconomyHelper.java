package biz.obralin.toonrunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game server's economy catalog (the server is not here): the price in bucks
 * that a run or a test sets for an item, -1 for an item with none.
 */
public class EconomyHelper
{
	public static final Map<String, Long> bucksPrices = new HashMap<String, Long>();

	public static long getNumBucksToBuyItem(String itemId)
	{
		return bucksPrices.getOrDefault(itemId, -1L);
	}
}
