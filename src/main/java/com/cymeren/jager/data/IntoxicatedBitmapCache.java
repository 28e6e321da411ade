package com.cymeren.jager.data;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.HashMap;

/**
 * Cache for Bitmaps held by soft references
 */
public class IntoxicatedBitmapCache
{
	/**
	 * Only put adds entries, and it wraps only Bitmaps, so the cast in get holds.
	 */
	private final HashMap<Integer, SoftReference> m_arrBitmaps;

	/**
	 * Create with default capacity = 32
	 */
	public IntoxicatedBitmapCache()
	{
		// 32 is a starting capacity, not a limit; reclaimed bitmaps leave their keys behind until
		// remove or clear.
		m_arrBitmaps = new HashMap<Integer, SoftReference>( 32 ); 
	}

	/**
	 * Returns a bitmap that matches the identifier
	 * @param iId			an bitmap identifier
	 * @return				a bitmap or null if no image is in the cache
	 */
	public Bitmap get(
			final Integer iId )
	{
		final SoftReference hRef = m_arrBitmaps.get( iId );
		// Null means the id was never put, was removed, or its bitmap was reclaimed by the
		// collector; callers must reload it and put again.
		return ( hRef == null ) ? null : ( Bitmap )hRef.get();
	}

	/**
	 * Associate a bitmap reference with the specified reference in the cache.
	 * @param iId			the object key
	 * @param value			the bitmap value
	 */
	public void put(
			final Integer iId,
			final Bitmap value )
	{
		if ( value == null )
		{
			// Refusing null keeps a null from get meaning only missing or reclaimed.
			throw new RuntimeException( "Cant set null value" );
		}

		// Clear previous value if exists
		final SoftReference hRef = m_arrBitmaps.get( iId );
		if ( hRef != null )
		{
			hRef.clear();
		}

		m_arrBitmaps.put( iId, new SoftReference<Bitmap>( value ) );
	}
	
	/**
	 * Removes current cache
	 */
	public void clear()
	{
		// Clear values
		Collection<SoftReference> arrRefs = m_arrBitmaps.values();
		for ( SoftReference hRef : arrRefs )
		{
			hRef.clear();
		}

		// Clear cache
		m_arrBitmaps.clear();
	}

	/**
	 * Remove item from cache
	 * @param sId			a bitmap identifier
	 */
	public void remove(
			final Integer sId )
	{
		// Clear previous value if exists
		final SoftReference hRef = m_arrBitmaps.remove( sId );
		if ( hRef != null )
		{
			hRef.clear();
		}
	}

	/**
	 * Debug info
	 */
	public void printState()
	{
		int iFilledReferences = 0;
		int iEmptyReferences = 0;
		for ( SoftReference hRef : m_arrBitmaps.values() )
		{
			if ( hRef.get() == null )
			{
				++iEmptyReferences;
			}
			else
			{
				++iFilledReferences;
			}
		}
	}
}
