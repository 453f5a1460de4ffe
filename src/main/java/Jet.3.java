public class Jet {
    final static double PaiHalf = Math.PI/2;
	
	public double CX, CY, CZ;
	public double alpha, beta, ganma;
	public double alphaBase, ganmaBase;
	public double alphaSum, ganmaSum;
	public double cosGanma, sinGanma, cosAlpha, sinAlpha;
	public boolean isReverse;
	public boolean isAlphaReverse, isGanmaReverse;
	public int Vs;
	
	private int allVs;

	public double[] mdlJetX;
	private double[] mdlJetY;
	public double[] mdlJetZ;
	private final int[] jetBaseX = {-140, -140, 60};
	private final int[] jetBaseY = {0, 0, 0};
	private final int[] jetBaseZ = {-160, 0, 0};
	public int headVtx;
	public int tailVtx;
	public double vecX, vecY, vecZ;
	
	public Vertex[] vertices;
	public double explCX, explCY, explCZ;
	public int lowestVtxNo;
	public Vertex lowestVtx;
	
	public void VtxPos() {
		double sinAlpha = this.sinAlpha;
		double cosAlpha = this.cosAlpha;
		double sinBeta = Math.sin(beta);
		double cosBeta = Math.cos(beta);
		double sinGanma = this.sinGanma;
		double cosGanma = this.cosGanma;
		for (int i=0; i<allVs; i++) {
			vertices[i].rx = mdlJetX[i]*cosBeta*cosGanma 
							+ mdlJetY[i]*(sinAlpha*sinBeta-cosAlpha*cosBeta*sinGanma) 
							+ mdlJetZ[i]*(cosAlpha*sinBeta+sinAlpha*cosBeta*sinGanma) + CX;
			vertices[i].ry = mdlJetX[i]*sinGanma + mdlJetY[i]*(cosAlpha*cosGanma) 
							+ mdlJetZ[i]*(-sinAlpha*cosGanma) + CY;
			vertices[i].rz = mdlJetX[i]*(-sinBeta*cosGanma) 
							+ mdlJetY[i]*(cosAlpha*sinBeta*sinGanma+sinAlpha*cosBeta) 
							+ mdlJetZ[i]*(cosAlpha*cosBeta-sinAlpha*sinBeta*sinGanma) + CZ;
		}
		lowestVtx = vertices[0];
		lowestVtxNo = 0;
		for (int i=1; i<Vs; i++) {
			if (vertices[i].ry < lowestVtx.ry) {
				lowestVtx = vertices[i];
				lowestVtxNo = i;
			}
		}
		double dist = distancePP(vertices[headVtx].rx - vertices[tailVtx].rx, 
								 vertices[headVtx].ry - vertices[tailVtx].ry, 
								 vertices[headVtx].rz - vertices[tailVtx].rz);
		vecX = (vertices[headVtx].rx - vertices[tailVtx].rx)/dist;
		vecY = (vertices[headVtx].ry - vertices[tailVtx].ry)/dist;
		vecZ = (vertices[headVtx].rz - vertices[tailVtx].rz)/dist;
	}
	public void explPos(double vtxX, double vtxY, double vtxZ) {
		double sinAlpha = Math.sin(alpha);
		double cosAlpha = Math.cos(alpha);
		double sinBeta = Math.sin(beta);
		double cosBeta = Math.cos(beta);
		double sinGanma = Math.sin(ganma);
		double cosGanma = Math.cos(ganma);
		explCX = vtxX*cosBeta*cosGanma 
		+ vtxY*(sinAlpha*sinBeta-cosAlpha*cosBeta*sinGanma) 
		+ vtxZ*(cosAlpha*sinBeta+sinAlpha*cosBeta*sinGanma) + CX;
		explCY = vtxX*sinGanma + vtxY*(cosAlpha*cosGanma) 
		 + vtxZ*(-sinAlpha*cosGanma) + CY;
		explCZ = vtxX*(-sinBeta*cosGanma) 
		+ vtxY*(cosAlpha*sinBeta*sinGanma+sinAlpha*cosBeta) 
		+ vtxZ*(cosAlpha*cosBeta-sinAlpha*sinBeta*sinGanma) + CZ;
	}
	public void CenterPos() {
		double sinAlpha = this.sinAlpha;
		double cosAlpha = this.cosAlpha;
		double sinBeta = Math.sin(beta);
		double cosBeta = Math.cos(beta);
		double sinGanma = this.sinGanma;
		double cosGanma = this.cosGanma;
		int no = lowestVtxNo;
		CX = lowestVtx.rx - (mdlJetX[no]*cosBeta*cosGanma 
		+ mdlJetY[no]*(sinAlpha*sinBeta-cosAlpha*cosBeta*sinGanma) 
		+ mdlJetZ[no]*(cosAlpha*sinBeta+sinAlpha*cosBeta*sinGanma)); 
		CY = lowestVtx.ry - (mdlJetX[no]*sinGanma + mdlJetY[no]*(cosAlpha*cosGanma) 
		 + mdlJetZ[no]*(-sinAlpha*cosGanma)); 
		CZ = lowestVtx.rz - (mdlJetX[no]*(-sinBeta*cosGanma) 
		+ mdlJetY[no]*(cosAlpha*sinBeta*sinGanma+sinAlpha*cosBeta) 
		+ mdlJetZ[no]*(cosAlpha*cosBeta-sinAlpha*sinBeta*sinGanma)); 
	}
	public void angleBase(double alphaRalative, double ganmaRalative, double vecX, double vecY, double vecZ) {
		double []alphaRad = new double[3];
		double []ganmaRad = new double[3];
		double []betaRad = new double[3];
		double []gyroVec = new double[3];
		double sinAlphaRel = Math.sin(alphaRalative);
		double cosAlphaRel = Math.cos(alphaRalative);
		double sinGanmaRel = Math.sin(ganmaRalative);
		double cosGanmaRel = Math.cos(ganmaRalative);
		double betaRel = beta - alphaRalative;
		betaRel = corrAngle180(betaRel);
		double sinBetaRad = Math.sin(betaRel);
		double cosBetaRad = Math.cos(betaRel);
		
		for (int i=0; i<3; i++) {
			alphaRad[i] = jetBaseX[i]*cosAlphaRel*cosGanmaRel 
						+ jetBaseY[i]*(-cosAlphaRel*sinGanmaRel) 
						+ jetBaseZ[i]*(sinAlphaRel);
			ganmaRad[i] = jetBaseX[i]*sinGanmaRel + jetBaseY[i]*cosGanmaRel;
			betaRad[i] = jetBaseX[i]*(-sinAlphaRel*cosGanmaRel) 
						+ jetBaseY[i]*(sinAlphaRel*sinGanmaRel) 
						+ jetBaseZ[i]*(cosAlphaRel);
			// y component after rotating by betaRel about the (vecX, vecY, vecZ) axis
			gyroVec[i] = alphaRad[i]*((1-cosBetaRad)*vecX*vecY+sinBetaRad*vecZ) 
						+ ganmaRad[i]*(cosBetaRad+(1-cosBetaRad)*vecY*vecY) 
						+ betaRad[i]*((1-cosBetaRad)*vecZ*vecY-sinBetaRad*vecX);
		}
		double dAlpha = gyroVec[0] - gyroVec[1];
		alphaBase = Math.asin(dAlpha/160);
		double dGanma = gyroVec[2] - gyroVec[1];
		ganmaBase = Math.asin(dGanma/200);
		Posture();
	}
	public void Posture() {
		alphaSum = alpha + alphaBase;
		alphaSum = corrAngle180(alphaSum);
		cosAlpha = Math.cos(alphaSum);
		sinAlpha = Math.sin(alphaSum);
		isAlphaReverse = abs(alphaSum) > PaiHalf ? true:false;
		ganmaSum = ganma + ganmaBase;
		ganmaSum = corrAngle180(ganmaSum);
		cosGanma = Math.cos(ganmaSum);
		sinGanma = Math.sin(ganmaSum);
		isGanmaReverse = abs(ganmaSum) > PaiHalf ? true:false;
		isReverse = isAlphaReverse ^ isGanmaReverse;
	}
	double distancePP(double dx, double dy, double dz) {
		return Math.sqrt(dx*dx + dy*dy + dz*dz);
	}
	private double corrAngle180(double angle) {
		if (angle > Math.PI) {
			return (angle - Math.PI*2);
		} else if (angle < -Math.PI) {
			return (angle + Math.PI*2);
		} else {
			return angle;
		}
	}
	private final static int abs(int val) { return (val>0)?val:-val; }
	private final static double abs(double val) { return (val>0.0d)?val:-val; }
}
